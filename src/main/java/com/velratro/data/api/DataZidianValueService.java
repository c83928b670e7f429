/*
 * Declares save-or-update, lookup, delete, paged search and filter-by-example listing for
 * DataZidianValue records.
 */
package com.velratro.data.api;

import com.velratro.data.entity.DataZidianValue;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface DataZidianValueService {
	public void saveOrUpdate(DataZidianValue dataZidianValue);
	public DataZidianValue getById(Long id);
	public Integer deleteById(Long id);
	public PageInfo<DataZidianValue> findPageBy(int page, int rows, String searchKey);
	/**
	 * The DataZidianValue argument serves as the filter for the returned list.
	 */
	public List<DataZidianValue> findListBy(DataZidianValue dataZidianValue);

}
