/*
 * Implements the flight and train lookup services on BaseServiceImpl. The airline, airport, city
 * and train station services cache rows in the inherited map through initMap, keyed by code or by
 * station name; the cabin discount service keeps its own map. The city and station services also
 * group rows by the first letter of their pinyin or turn them into AirCity or TrainCity pairs.
 */
package com.velratro.data.service;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.velratro.data.DTO.*;
import com.velratro.data.api.*;
import com.velratro.data.entity.*;
import org.springframework.stereotype.Service;

import java.util.*;

/** The airline, airport, city, plane, cabin and train station services. */
public class FlightServices {
	@Service
	public static class DataAirlineServiceImpl extends BaseServiceImpl<DataAirline> implements DataAirlineService {
		public void initAirLineMap() {
			// Always rereads the table, so rows added since the last load become visible to
			// getByCode.
			initMap(true, DataAirline::getCode);
		}

		public String getAllAircode() throws Exception {
			// Codes CA and MU give ["CA","MU"].
			return new ObjectMapper().writeValueAsString(jdbc.queryForList("SELECT code FROM data_airline ORDER BY id", String.class));
		}

		public DataAirline getByCode(String code) {
			// Loads only while the map is empty. After the first lookup, a row inserted directly
			// is not seen (the lookup gives null) until initAirLineMap runs.
			return initMap(false, DataAirline::getCode).get(code);
		}
	}

	@Service
	public static class DataAirportServiceImpl extends BaseServiceImpl<DataAirport> implements DataAirportService {
		public void initAirPortMap(int reload) {
			// Any non-zero reload forces the table to be reread.
			initMap(reload != 0, DataAirport::getCode);
		}

		public DataAirport getByCode(String code) {
			return initMap(false, DataAirport::getCode).get(code);
		}

		public Integer checkCode(String... codes) {
			// Counts the table rows whose code is among codes: PEK, PVG and X give 2 when only the
			// first two exist, and no codes gives 0 through 1=0.
			return count(in("code", codes.length), (Object[]) codes);
		}
	}

	@Service
	public static class DataAllcityServiceImpl extends BaseServiceImpl<DataAllcity> implements DataAllcityService {
		public List<DataAllcity> getAllCityById(List<DataAllcity> iatalist) {
			// Only the ids of the given objects are used; null ids match nothing, and an empty
			// list returns nothing.
			return list(in("id", iatalist.size()), iatalist.stream().map(DataAllcity::getId).toArray());
		}

		public List<DataAllcity> searchCityByName(String keyword) {
			// keyword is matched as a substring, and % or _ in it act as LIKE wildcards.
			return list("name LIKE ?", "%" + keyword + "%");
		}
	}

	@Service
	public static class DataCityServiceImpl extends BaseServiceImpl<DataCity> implements DataCityService {
		public void initCityMap(int reload) {
			initMap(reload != 0, DataCity::getCode);
		}

		public List<DataCity> findByCode(String code) {
			return list("code=?", code);
		}

		public void saveBatch(List<DataCity> cityList) {
			// Cities that have an id are updated and the rest are inserted.
			cityList.forEach(this::saveOrUpdate);
		}

		public Map<String, Object> getAllAirCity() {
			return byLetter(list("1=1"), DataCity::getPinyin);
		}

		public Map<String, Object> getInternationalCitys() {
			// Returns only rows whose international is exactly 1; a row with pinyin man lands
			// under M.
			return byLetter(list("international=1"), DataCity::getPinyin);
		}

		public List<DataCity> getName(String name) {
			return list("name LIKE ?", "%" + name + "%");
		}

		public List<AirCity> getOutCity() {
			// One AirCity per row, in id order.
			return list("1=1").stream().map(city -> {
				AirCity airCity = new AirCity();
				airCity.setCityName(city.getName());
				airCity.setCityCode(city.getCode());
				return airCity;
			}).toList();
		}
	}

	@Service
	public static class DataPlaneServiceImpl extends BaseServiceImpl<DataPlane> implements DataPlaneService {
		public String getPalneStype(String code) {
			// Returns the stype of the lowest-id plane with that code, or null when no plane has
			// it.
			return Optional.ofNullable(one("code=?", code)).map(DataPlane::getStype).orElse(null);
		}

		public List<String> getAirTypes() {
			// There is no ORDER BY, so the order of the types is left to the database.
			return jdbc.queryForList("SELECT DISTINCT stype FROM data_plane", String.class);
		}
	}

	@Service
	public static class DataCabinDiscountServiceImpl extends BaseServiceImpl<DataCabinDiscount> implements DataCabinDiscountService {
		/** Discount by carrier code and cabin code, joined. */
		protected final Map<String, Double> discounts = new HashMap<>();

		public void initCabinDiscountMap() {
			// Cleared first so that rows deleted since the last call drop out; when a pair
			// repeats, the higher id wins.
			discounts.clear();
			// CA and Y give the key CAY; with no separator, C with AY would give the same key.
			list("1=1").forEach(d -> discounts.put(d.getCarriercode() + d.getCabincode(), d.getDiscount()));
		}
	}

	@Service
	public static class DataCabinRuleServiceImpl extends BaseServiceImpl<DataCabinRule> implements DataCabinRuleService {
		public List<DataCabinRule> findCabRuleByCarriercode(String carriercode) {
			return list("carriercode=?", carriercode);
		}

		public List<DataCabinRule> getCabinRule(String code, String company) {
			// code is the cabin code and company is the carrier code.
			return list("cabincode=? AND carriercode=?", code, company);
		}
	}

	@Service
	public static class DataCabinYpriceServiceImpl extends BaseServiceImpl<DataCabinYprice> implements DataCabinYpriceService {
		public void saveBatch(String cabincode, String carriercode, List<DataCabinYprice> cabinyprices) {
			// Replaces the whole set for the pair. The old rows are deleted first; each price is
			// then forced to the pair and, with its id cleared, always inserted, so the caller's
			// objects come back with new ids.
			delete("cabincode=? AND carriercode=?", cabincode, carriercode);
			for (DataCabinYprice price : cabinyprices) {
				price.setId(null);
				price.setCabincode(cabincode);
				price.setCarriercode(carriercode);
				saveOrUpdate(price);
			}
		}
	}

	@Service
	public static class DataTrainCityServiceImpl extends BaseServiceImpl<DataTrainCity> implements DataTrainCityService {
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
			// Null when no station has that name, or when the station's code is null.
			return Optional.ofNullable(getByCzname(name)).map(DataTrainCity::getCode).orElse(null);
		}

		public Map<String, DataTrainCity> getTrainALLCity() {
			// Rereads on every call and returns the shared map itself. Stations with the same
			// czname keep the higher id, and a null czname becomes the null key.
			return initMap(true, DataTrainCity::getCzname);
		}

		public void updateBatch(List<DataTrainCity> updList) {
			// Same as saveBatch, so an entry without an id is inserted rather than updated.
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
			// Empties the table but leaves the cached map unchanged until the next reload.
			delete("1=1");
		}

		public void batchSaveOrUpdate(List<DataTrainCity> dataTraincity) {
			saveBatch(dataTraincity);
		}
	}
}
