/*
 * Declares the operations on DataApiDetail records, plus two methods that store and read the API
 * choices tied to a company.
 */
package com.velratro.data.api;

import com.velratro.data.entity.DataApiDetail;
import com.github.pagehelper.PageInfo;

import java.util.Set;

public interface DataApiDetailService {
	public void saveOrUpdate(DataApiDetail dataApiDetail);
	public DataApiDetail getById(Long id);
	public Integer deleteById(Long id);
	public PageInfo<DataApiDetail> findPageBy(int page, int rows, String searchKey);
	/**
	 * apiIds arrives as String values, while ids elsewhere here are Long; callers must handle the
	 * declared Exception.
	 */
	public void saveApiAuth(Long companyId, Long userId, String[] apiIds) throws Exception;
	/**
	 * The result is a Set, so each id appears at most once.
	 */
	public Set<Long> getChoseAuthApi(Long companyId,Long companyId2);

}
