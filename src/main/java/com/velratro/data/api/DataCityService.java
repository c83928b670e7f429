/*
 * Declares the operations on DataCity records: lookups, paged and example-based search, batch
 * saving and a map initialiser taking a reload flag. Several methods return Map<String,Object>, so
 * callers must cast the values they read. getOutCity returns AirCity DTOs rather than entities.
 */
package com.velratro.data.api;

import com.velratro.data.DTO.AirCity;
import com.velratro.data.entity.DataCity;
import com.github.pagehelper.PageInfo;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface DataCityService {
	public void saveOrUpdate(DataCity dataCity);
	public DataCity getById(Long id);
	public Integer deleteById(Long id);
	public PageInfo<DataCity> findPageBy(int page, int rows, String searchKey);
	public List<DataCity> findListBy(DataCity dataCity);
	/**
	 * reload is an int rather than a boolean, so its meaning rests with the implementation.
	 */
	public void initCityMap(int reload);
	/**
	 * Returns a List, so one code may match several DataCity records.
	 */
	public List<DataCity> findByCode(String code);
	public void saveBatch(List<DataCity> cityList);
    /**
     * Declares the broad Exception, unlike getInternationalCitys below, which narrows it to
     * IOException.
     */
    public Map<String,Object> getAllAirCity() throws Exception;
	Map<String, Object> getInternationalCitys() throws IOException;
	public List<DataCity> getName(String name);
	/**
	 * Returns AirCity DTOs, not DataCity entities, and declares Exception.
	 */
	public List<AirCity> getOutCity() throws Exception;

}
