/*
 * Declares save-or-update, lookup, delete, paged search and filter-by-example listing for DataNews
 * records.
 */
package com.velratro.data.api;

import com.velratro.data.entity.DataNews;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface DataNewsService {
	public void saveOrUpdate(DataNews dataNews);
	public DataNews getById(Long id);
	public Integer deleteById(Long id);
	public PageInfo<DataNews> findPageBy(int page, int rows, String searchKey);
	/**
	 * The DataNews argument serves as the filter for the returned list.
	 */
	public List<DataNews> findListBy(DataNews dataNews);

}
