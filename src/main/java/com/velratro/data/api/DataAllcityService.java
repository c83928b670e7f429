/*
 * Declares saving, deleting and searching DataAllcity records, with no single-record lookup by id.
 */
package com.velratro.data.api;

import com.velratro.data.entity.DataAllcity;

import java.util.List;

public interface DataAllcityService {
	public void saveOrUpdate(DataAllcity dataAllcity);
	public Integer deleteById(Long id);
	
	public List<DataAllcity> findListBy(DataAllcity dataAllcity);
	/**
	 * Takes a list of DataAllcity and returns a list of the same type.
	 */
	public List<DataAllcity> getAllCityById(List<DataAllcity> iatalist);
	public List<DataAllcity> searchCityByName(String keyword);
}
