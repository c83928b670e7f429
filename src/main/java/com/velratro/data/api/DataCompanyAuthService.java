/*
 * Declares the operations on DataCompanyAuth records plus lookups by company id and by app key.
 */
package com.velratro.data.api;

import com.velratro.data.entity.DataCompanyAuth;
import com.github.pagehelper.PageInfo;

public interface DataCompanyAuthService {
	public void saveOrUpdate(DataCompanyAuth dataCompanyAuth);
	public DataCompanyAuth getById(Long id);
	public Integer deleteById(Long id);
	public PageInfo<DataCompanyAuth> findPageBy(int page, int rows, String searchKey);
	/**
	 * Returns an Integer rather than an entity; use getByCId below to get the record itself.
	 */
	public Integer getBycompanyId(Long companyId);
	public DataCompanyAuth getCompanyAuthByAppkey(String appKey);
	/**
	 * Callers must handle the declared Exception, which the other lookups here do not declare.
	 */
	public DataCompanyAuth getByCId(Long companyId)  throws Exception;

}
