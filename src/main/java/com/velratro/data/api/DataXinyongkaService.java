/*
 * Declares the operations on DataXinyongka records, with paging and card-number checks scoped by
 * companyId.
 */
package com.velratro.data.api;

import com.velratro.data.entity.DataXinyongka;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface DataXinyongkaService {
	public void saveOrUpdate(DataXinyongka dataXinyongka);
	public DataXinyongka getById(Long id);
	public Integer deleteById(Long id);
	/**
	 * companyId sits between rows and searchKey, an order that differs from the other services.
	 */
	public PageInfo<DataXinyongka> findPageBy(int page, int rows, Long companyId, String searchKey);
	public DataXinyongka getCheckcardno(String cardno, Long companyId);
	/**
	 * Ids arrive as strings and the method returns an int.
	 */
	public int deleteCardById(List<String> ids);

}
