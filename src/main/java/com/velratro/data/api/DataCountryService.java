/*
 * Declares save-or-update, lookup, delete, paged search and filter-by-example listing for
 * DataCountry records.
 */
package com.velratro.data.api;

import com.velratro.data.entity.DataCountry;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface DataCountryService {
	public void saveOrUpdate(DataCountry dataCountry);
	public DataCountry getById(Long id);
	public Integer deleteById(Long id);
	public PageInfo<DataCountry> findPageBy(int page, int rows, String searchKey);
	/**
	 * The DataCountry argument serves as the filter for the returned list.
	 */
	public List<DataCountry> findListBy(DataCountry dataCountry);

}
