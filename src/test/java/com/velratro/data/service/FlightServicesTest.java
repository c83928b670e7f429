package com.velratro.data.service;

import com.velratro.data.DTO.AirCity;
import com.velratro.data.api.*;
import com.velratro.data.entity.*;
import org.junit.Test;

import java.util.*;

import static org.junit.Assert.*;

public class FlightServicesTest extends ServiceTest {
	@Test
	public void airlinesFromTheirMap() throws Exception {
		jdbc.update("INSERT INTO data_airline (code, name) VALUES ('CA', 'Air China'), ('MU', 'China Eastern')");
		DataAirlineService airlines = context.getBean(DataAirlineService.class);
		assertEquals("China Eastern", airlines.getByCode("MU").getName());
		assertEquals("[\"CA\",\"MU\"]", airlines.getAllAircode());
		jdbc.update("INSERT INTO data_airline (code, name) VALUES ('CZ', 'China Southern')");
		assertNull(airlines.getByCode("CZ"));
		airlines.initAirLineMap();
		assertEquals("China Southern", airlines.getByCode("CZ").getName());
	}

	@Test
	public void airports() {
		jdbc.update("INSERT INTO data_airport (code, name) VALUES ('PEK', 'Capital'), ('PVG', 'Pudong')");
		DataAirportService airports = context.getBean(DataAirportService.class);
		airports.initAirPortMap(0);
		assertEquals("Pudong", airports.getByCode("PVG").getName());
		assertEquals(2, (int) airports.checkCode("PEK", "PVG", "XXX"));
		assertEquals(0, (int) airports.checkCode());
	}

	@Test
	public void allCities() {
		jdbc.update("INSERT INTO data_allcity (name) VALUES ('Beijing'), ('Shanghai'), ('Beihai')");
		DataAllcityService allCities = context.getBean(DataAllcityService.class);
		List<DataAllcity> all = allCities.findListBy(new DataAllcity());
		assertEquals(all.subList(1, 3), allCities.getAllCityById(all.subList(1, 3)));
		assertEquals(List.of(all.get(0), all.get(2)), allCities.searchCityByName("Bei"));
	}

	@Test
	public void cities() throws Exception {
		jdbc.update("INSERT INTO data_city (code, name, pinyin, international) VALUES ('BJS', 'Beijing', 'beijing', 0),"
				+ " ('BKK', 'Bangkok', 'mangu', 1), ('SHA', 'Shanghai', 'shanghai', 0)");
		DataCityService cities = context.getBean(DataCityService.class);
		Map<String, Object> byLetter = cities.getAllAirCity();
		assertEquals(Set.of("B", "M", "S"), byLetter.keySet());
		assertEquals(1, ((List<?>) byLetter.get("B")).size());
		assertEquals(Set.of("M"), cities.getInternationalCitys().keySet());
		assertEquals("Bangkok", cities.findByCode("BKK").get(0).getName());
		assertEquals("SHA", cities.getName("Shang").get(0).getCode());
		AirCity out = cities.getOutCity().get(2);
		assertEquals("Shanghai SHA", out.getCityName() + " " + out.getCityCode());
		DataCity canton = new DataCity();
		canton.setCode("CAN");
		cities.saveBatch(List.of(canton));
		cities.initCityMap(1);
		assertEquals(canton, ((FlightServices.DataCityServiceImpl) cities).map.get("CAN"));
	}

	@Test
	public void planes() {
		jdbc.update("INSERT INTO data_plane (code, stype) VALUES ('320', 'mid'), ('747', 'wide'), ('330', 'wide')");
		DataPlaneService planes = context.getBean(DataPlaneService.class);
		assertEquals("wide", planes.getPalneStype("747"));
		assertNull(planes.getPalneStype("999"));
		assertEquals(List.of("mid", "wide"), planes.getAirTypes().stream().sorted().toList());
	}

	@Test
	public void cabins() {
		jdbc.update("INSERT INTO data_cabin_discount (carriercode, cabincode, discount) VALUES ('CA', 'Y', 1), ('CA', 'F', 1.5), ('MU', 'Y', 0.9)");
		FlightServices.DataCabinDiscountServiceImpl discounts = context.getBean(FlightServices.DataCabinDiscountServiceImpl.class);
		discounts.initCabinDiscountMap();
		assertEquals(Map.of("CAY", 1.0, "CAF", 1.5, "MUY", 0.9), discounts.discounts);
		jdbc.update("INSERT INTO data_cabin_rule (carriercode, cabincode, rule) VALUES ('CA', 'Y', 'a'), ('CA', 'F', 'b'), ('MU', 'Y', 'c')");
		DataCabinRuleService rules = context.getBean(DataCabinRuleService.class);
		assertEquals(2, rules.findCabRuleByCarriercode("CA").size());
		assertEquals("[c]", rules.getCabinRule("Y", "MU").stream().map(DataCabinRule::getRule).toList().toString());
		jdbc.update("INSERT INTO data_cabin_yprice (carriercode, cabincode, route) VALUES ('CA', 'Y', 'PEK-SHA'), ('MU', 'Y', 'PEK-SHA')");
		DataCabinYprice price = new DataCabinYprice();
		price.setRoute("PEK-CAN");
		context.getBean(DataCabinYpriceService.class).saveBatch("Y", "CA", List.of(price));
		assertEquals("[MUYPEK-SHA, CAYPEK-CAN]",
				jdbc.queryForList("SELECT CONCAT(carriercode, cabincode, route) FROM data_cabin_yprice ORDER BY id", String.class).toString());
	}
}
