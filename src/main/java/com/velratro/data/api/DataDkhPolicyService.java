/*
 * Declares the operations on DataDkhPolicy records plus a second paged query scoped by companyId.
 */
package com.velratro.data.api;

import com.velratro.data.entity.DataDkhPolicy;
import com.github.pagehelper.PageInfo;

public interface DataDkhPolicyService {
	public void saveOrUpdate(DataDkhPolicy dataDkhPolicy);
	public DataDkhPolicy getById(Long id);
	public Integer deleteById(Long id);
	public PageInfo<DataDkhPolicy> findPageBy(int page, int rows, String searchKey);
	/**
	 * Takes boxed Integer paging values plus a companyId, unlike findPageBy's int parameters.
	 */
	public PageInfo<DataDkhPolicy> aboutDKHPolicy(Integer page, Integer rows, String searchKey, Long companyId);
	

}
