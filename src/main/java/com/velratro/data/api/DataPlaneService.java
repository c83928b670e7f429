/*
 * Declares the operations on DataPlane records plus a String lookup by code and a list of type
 * strings.
 */
package com.velratro.data.api;

import com.velratro.data.entity.DataPlane;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface DataPlaneService {
	public void saveOrUpdate(DataPlane dataPlane);
	public DataPlane getById(Long id);
	public Integer deleteById(Long id);
	public PageInfo<DataPlane> findPageBy(int page, int rows, String searchKey);
	public List<DataPlane> findListBy(DataPlane dataPlane);
	/**
	 * Returns a plain String keyed by a code, not a DataPlane record.
	 */
	public String getPalneStype(String code);
	/**
	 * Returns bare strings rather than DataPlane records.
	 */
	public List<String> getAirTypes();

}
