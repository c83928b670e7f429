/*
 * Declares the operations on DataTrainCity records. Beyond single-record CRUD it offers several
 * bulk writes: saveBatch, updateBatch, batchSaveOrUpdate, deleteListTrainCity and deleteAll. It
 * also returns maps for lookups and TrainCity DTOs from getOutCity. Callers choosing a bulk method
 * should note that each takes a List.
 */
package com.velratro.data.api;

import com.velratro.data.DTO.TrainCity;
import com.velratro.data.entity.DataTrainCity;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

public interface DataTrainCityService {
	public void saveOrUpdate(DataTrainCity dataTrainCity);
	public DataTrainCity getById(Long id);
	public Integer deleteById(Long id);
	public PageInfo<DataTrainCity> findPageBy(int page, int rows, String searchKey);
	public void saveBatch(List<DataTrainCity> trainCityList);
	/**
	 * Values come back as Object, so callers must cast them; callers must also handle the declared
	 * Exception.
	 */
	public Map<String,Object> getAllTrainCity() throws Exception ;
	public DataTrainCity getByCzname(String czname);
	/**
	 * Takes station keys as strings and returns an int, not the Integer used by deleteById.
	 */
	public int deleteListTrainCity(List<String> alldelTrainCity);
	public String getByname(String name);
	/**
	 * Returns a map keyed by String, each value a DataTrainCity entity.
	 */
	public Map<String, DataTrainCity> getTrainALLCity();
	public void updateBatch(List<DataTrainCity> updList);
	public List<TrainCity> getOutCity();
	/**
	 * Takes no filter, so its scope is the whole DataTrainCity set.
	 */
	public void deleteAll();
	/**
	 * Stands apart from saveBatch and updateBatch, which split new and changed records into
	 * separate calls.
	 */
	public void batchSaveOrUpdate(List<DataTrainCity> dataTraincity);

}
