/*
 * Declares the operations on DataDkhCode records plus an unfiltered listing.
 */
package com.velratro.data.api;

import com.velratro.data.entity.DataDkhCode;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface DataDkhCodeService {
	public void saveOrUpdate(DataDkhCode dataDkhCode);
	public DataDkhCode getById(Long id);
	public Integer deleteById(Long id);
	public PageInfo<DataDkhCode> findPageBy(int page, int rows, String searchKey);
	/**
	 * Takes no arguments and has no paging, unlike findPageBy.
	 */
	public List<DataDkhCode> getAll();

}
