/*
 * Declares the operations on DataCabinYprice records plus a batch save keyed by cabin and carrier
 * codes.
 */
package com.velratro.data.api;

import com.velratro.data.entity.DataCabinYprice;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface DataCabinYpriceService {
	public void saveOrUpdate(DataCabinYprice dataCabinYprice);
	public DataCabinYprice getById(Long id);
	public Integer deleteById(Long id);
	public PageInfo<DataCabinYprice> findPageBy(int page, int rows, String searchKey);
	/**
	 * Takes the cabin code and carrier code separately from the list they go with.
	 */
	public void saveBatch(String cabincode, String carriercode, List<DataCabinYprice> cabinyprices);

}
