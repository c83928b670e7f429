package com.velratro.data.service;

import com.velratro.data.DTO.TrainCity;
import com.velratro.data.api.DataTrainCityService;
import com.velratro.data.entity.DataTrainCity;
import org.springframework.stereotype.Service;

import java.util.List;
import java.util.Map;
import java.util.Optional;

@Service
public class DataTrainCityServiceImpl extends BaseServiceImpl<DataTrainCity> implements DataTrainCityService {
	public void saveBatch(List<DataTrainCity> trainCityList) {
		trainCityList.forEach(this::saveOrUpdate);
	}

	public Map<String, Object> getAllTrainCity() {
		return byLetter(list("1=1"), DataTrainCity::getPinyin);
	}

	public DataTrainCity getByCzname(String czname) {
		return one("czname=?", czname);
	}

	public int deleteListTrainCity(List<String> alldelTrainCity) {
		return delete(in("czname", alldelTrainCity.size()), alldelTrainCity.toArray());
	}

	public String getByname(String name) {
		return Optional.ofNullable(getByCzname(name)).map(DataTrainCity::getCode).orElse(null);
	}

	public Map<String, DataTrainCity> getTrainALLCity() {
		return initMap(true, DataTrainCity::getCzname);
	}

	public void updateBatch(List<DataTrainCity> updList) {
		saveBatch(updList);
	}

	public List<TrainCity> getOutCity() {
		return list("1=1").stream().map(station -> {
			TrainCity trainCity = new TrainCity();
			trainCity.setTrainStation(station.getCzname());
			trainCity.setTrainStationCode(station.getCode());
			return trainCity;
		}).toList();
	}

	public void deleteAll() {
		delete("1=1");
	}

	public void batchSaveOrUpdate(List<DataTrainCity> dataTraincity) {
		saveBatch(dataTraincity);
	}
}
