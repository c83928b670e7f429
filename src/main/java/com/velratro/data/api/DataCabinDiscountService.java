/*
 * Declares the operations on DataCabinDiscount records plus a no-argument map initialiser.
 */
package com.velratro.data.api;

import com.velratro.data.entity.DataCabinDiscount;
import com.github.pagehelper.PageInfo;

public interface DataCabinDiscountService {
	public void saveOrUpdate(DataCabinDiscount dataCabinDiscount);
	public DataCabinDiscount getById(Long id);
	public Integer deleteById(Long id);
	public PageInfo<DataCabinDiscount> findPageBy(int page, int rows, String searchKey);
	/**
	 * Takes no arguments and returns nothing, so its effect shows only through state held by the
	 * implementation.
	 */
	public void initCabinDiscountMap();

}
