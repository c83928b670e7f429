/*
 * Declares the operations on DataPayType records plus a full listing with no arguments.
 */
package com.velratro.data.api;

import com.velratro.data.entity.DataPayType;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface DataPayTypeService {
	public void saveOrUpdate(DataPayType dataPayType);
	public DataPayType getById(Long id);
	public Integer deleteById(Long id);
	public PageInfo<DataPayType> findPageBy(int page, int rows, String searchKey);
	/**
	 * Takes no filter and no paging.
	 */
	public List<DataPayType> getList();

}
