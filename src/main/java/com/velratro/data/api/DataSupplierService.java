/*
 * Declares the operations on DataSupplier records plus a lookup by code and a listing by product.
 */
package com.velratro.data.api;

import com.velratro.data.entity.DataSupplier;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface DataSupplierService {
	public void saveOrUpdate(DataSupplier dataSupplier);
	public DataSupplier getById(Long id);
	public Integer deleteById(Long id);
	public PageInfo<DataSupplier> findPageBy(int page, int rows, String searchKey);
	/**
	 * The product string filters the list and may match several suppliers.
	 */
	public List<DataSupplier> findListByType(String product);
	public DataSupplier getByCode(String code);

}
