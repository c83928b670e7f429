package com.velratro.data.service;

import com.velratro.data.DTO.TrainCity;
import com.velratro.data.api.DataTrainCityService;
import com.velratro.data.entity.DataTrainCity;
import org.junit.Test;

import java.util.*;

import static org.junit.Assert.*;

public class DataTrainCityServiceTest extends ServiceTest {
	final DataTrainCityService stations = context.getBean(DataTrainCityService.class);

	List<DataTrainCity> stations(String... names) {
		stations.deleteAll();
		List<DataTrainCity> batch = new ArrayList<>();
		for (String name : names) {
			DataTrainCity station = new DataTrainCity();
			station.setCzname(name);
			station.setCode(name.substring(0, 3).toUpperCase());
			station.setPinyin(name.toLowerCase());
			batch.add(station);
		}
		stations.saveBatch(batch);
		return batch;
	}

	@Test
	public void upkeep() {
		List<DataTrainCity> batch = stations("Beijing", "Shanghai", "Nanjing", "Wuhan");
		assertEquals(batch.get(1), stations.getTrainALLCity().get("Shanghai"));
		batch.get(1).setCode("SHH");
		stations.updateBatch(batch.subList(1, 2));
		DataTrainCity xian = new DataTrainCity();
		xian.setCzname("Xian");
		stations.batchSaveOrUpdate(List.of(batch.get(0), xian));
		assertEquals(2, stations.deleteListTrainCity(List.of("Nanjing", "Wuhan", "Tianjin")));
		assertEquals(Set.of("Beijing", "Shanghai", "Xian"), stations.getTrainALLCity().keySet());
		assertEquals("SHH", stations.getByCzname("Shanghai").getCode());
	}

	@Test
	public void lookupsAndOutputs() throws Exception {
		stations("Beijing", "Shanghai", "Baoding");
		assertEquals("SHA", stations.getByname("Shanghai"));
		assertEquals("Baoding", stations.getByCzname("Baoding").getCzname());
		Map<String, Object> byLetter = stations.getAllTrainCity();
		assertEquals(Set.of("B", "S"), byLetter.keySet());
		assertEquals(2, ((List<?>) byLetter.get("B")).size());
		TrainCity out = stations.getOutCity().get(2);
		assertEquals("Baoding BAO", out.getTrainStation() + " " + out.getTrainStationCode());
	}
}
