/*
 * Exercises each service against one context and one database shared by all tests. Tables keep
 * their rows between tests, so each test writes tables that no other test touches, and its
 * expected ids count from 1. Most tests insert rows with raw SQL through jdbc, call the services,
 * and compare a list of expected values with a list of results in one assertEquals. The result
 * elements are evaluated left to right, so later calls see the effects of earlier ones, and the
 * singleton services keep their cached maps throughout.
 */
package com.velratro.data.service;

import com.velratro.data.DataConfig;
import com.velratro.data.api.*;
import com.velratro.data.entity.*;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.*;

import static org.junit.Assert.*;

/** The services from the real DataConfig context, on the pom's H2 database. */
public class ServicesTest {
	/**
	 * Static, so the tables are created once, when the class loads.
	 */
	static final AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(DataConfig.class);
	static final JdbcTemplate jdbc = bean(JdbcTemplate.class);

	static <S> S bean(Class<S> service) {
		return context.getBean(service);
	}

	@Test
	public void sharedCrud() {
		var news = bean(DataNewsService.class);
		var strike = new DataNews();
		// The insert gives id 1 and sets it on strike; the second call updates that row.
		news.saveOrUpdate(strike);
		strike.setTitle("rail");
		news.saveOrUpdate(strike);
		// Adds rows 2 to 4. Title or content containing rail matches rows 1, 2 and 4, so page 2
		// with size 2 holds only row 4.
		jdbc.update("INSERT INTO data_news (title, content) VALUES ('a', 'rail'), ('b', ''), ('rail', '')");
		var page = news.findPageBy(2, 2, "rail");
		// Lombok equals makes strike equal to the row read back. deleteById runs last, after
		// findListBy has matched strike on id and title.
		assertEquals(List.of(strike, 3L, List.of(news.getById(4L)), List.of(strike), 1),
				List.of(news.getById(1L), page.getTotal(), page.getList(), news.findListBy(strike), news.deleteById(1L)));
	}

	@Test
	public void plainLookups() {
		// Each table's ids start at 1: inputname b is row 2, type a covers rows 1 and 3, and the
		// latest A in vip_order_operate is row 2.
		jdbc.batchUpdate("INSERT INTO data_pay_type (code) VALUES ('a')", "INSERT INTO data_product_values (inputname) VALUES ('a'), ('b')",
				"INSERT INTO data_supplier (type) VALUES ('a'), ('b'), ('a')",
				"INSERT INTO order_status_msg (order_type, status, ordertable) VALUES ('a', '1', 'o'), ('a', '2', 'o'), ('b', '1', 'o'), ('a', '1', 'p')",
				"INSERT INTO vip_order_operate (order_no) VALUES ('A'), ('A'), ('B')");
		assertEquals(List.of(1, 2L, 2, 1L, 2L), List.of(bean(DataPayTypeService.class).getList().size(),
				bean(DataProductValuesService.class).getProductByInputname("b").getId(), bean(DataSupplierService.class).findListByType("a").size(),
				bean(OrderStatusMsgService.class).getDescribeByTypeAndStatus("a", "1", "o").get(0).getId(),
				bean(VipOrderOperateService.class).getOpContentByorderNo("A").getId()));
	}

	@Test
	public void airlinesAndAirports() throws Exception {
		jdbc.batchUpdate("INSERT INTO data_airline (code) VALUES ('CA')", "INSERT INTO data_airport (code) VALUES ('PEK'), ('PVG')");
		var airlines = bean(DataAirlineService.class);
		// The first lookup loads the still-empty map and finds CA.
		assertNotNull(airlines.getByCode("CA"));
		jdbc.update("INSERT INTO data_airline (code) VALUES ('MU')");
		// MU, inserted after that load, is not seen until initAirLineMap rereads the table.
		assertNull(airlines.getByCode("MU"));
		airlines.initAirLineMap();
		// X has no row and the empty call counts through 1=0, giving 2 and 0.
		assertEquals(List.of(2L, "[\"CA\",\"MU\"]", 2, 0), List.of(airlines.getByCode("MU").getId(), airlines.getAllAircode(),
				bean(DataAirportService.class).checkCode("PEK", "PVG", "X"), bean(DataAirportService.class).checkCode()));
	}

	@Test
	public void cities() throws Exception {
		jdbc.batchUpdate("INSERT INTO data_city (code, name, pinyin, international) VALUES ('BJS', 'Bei', 'bei', 0), ('BKK', 'Ban', 'man', 1),"
				+ " ('SHA', 'Shang', 'shang', 0)", "INSERT INTO data_allcity (name) VALUES ('a'), ('b'), ('c')");
		var cities = bean(DataCityService.class);
		// The third row in id order, SHA.
		var out = cities.getOutCity().get(2);
		var all = bean(DataAllcityService.class).findListBy(new DataAllcity());
		// Only BKK is international, and its pinyin man gives M; Sh matches Shang, which is row 3.
		assertEquals(List.of(Set.of("M"), 3L, "Shang", "SHA", all.subList(1, 3)), List.of(cities.getInternationalCitys().keySet(),
				cities.getName("Sh").get(0).getId(), out.getCityName(), out.getCityCode(),
				bean(DataAllcityService.class).getAllCityById(all.subList(1, 3))));
	}

	@Test
	public void planesAndCabins() {
		jdbc.batchUpdate("INSERT INTO data_plane (code, stype) VALUES ('320', 'mid'), ('747', 'wide'), ('330', 'wide')",
				"INSERT INTO data_cabin_discount (carriercode, cabincode, discount) VALUES ('CA', 'Y', 1)",
				"INSERT INTO data_cabin_rule (carriercode, cabincode) VALUES ('CA', 'Y'), ('CA', 'F'), ('MU', 'Y')",
				"INSERT INTO data_cabin_yprice (carriercode, cabincode) VALUES ('CA', 'Y'), ('MU', 'Y')");
		// Looked up by its concrete class so that the test can read discounts directly from this
		// package.
		var discounts = bean(FlightServices.DataCabinDiscountServiceImpl.class);
		discounts.initCabinDiscountMap();
		// Replaces CA Y row 1 with a new row 3 and leaves MU Y as row 2.
		bean(DataCabinYpriceService.class).saveBatch("Y", "CA", List.of(new DataCabinYprice()));
		var planes = bean(DataPlaneService.class);
		// Arrays.asList allows the null stype of the unknown plane 9, which List.of would reject.
		// getAirTypes has no order, hence Set.copyOf.
		assertEquals(Arrays.asList("wide", null, Set.of("mid", "wide"), Map.of("CAY", 1.0), 3L, List.of("MUY", "CAY")),
				Arrays.asList(planes.getPalneStype("747"), planes.getPalneStype("9"), Set.copyOf(planes.getAirTypes()), discounts.discounts,
						bean(DataCabinRuleService.class).getCabinRule("Y", "MU").get(0).getId(),
						jdbc.queryForList("SELECT CONCAT(carriercode, cabincode) FROM data_cabin_yprice", String.class)));
	}

	@Test
	public void trainStations() {
		// Bei, Bao, Wu and Nan become rows 1 to 4.
		jdbc.update("INSERT INTO data_train_city (czname, code) VALUES ('Bei', 'BJP'), ('Bao', 'BDP'), ('Wu', ''), ('Nan', '')");
		var stations = bean(DataTrainCityService.class);
		var out = stations.getOutCity().get(1);
		var beijing = stations.getByCzname("Bei");
		beijing.setCode("BJS");
		stations.updateBatch(List.of(beijing));
		// A station with no fields is inserted as row 5 with a null czname.
		stations.batchSaveOrUpdate(List.of(new DataTrainCity()));
		// Deleting Nan, Wu and X removes 2 rows. The reloaded map then has the keys Bei, Bao and
		// null (size 3), and its Bei equals the updated beijing.
		assertEquals(List.of("BDP", "Bao", "BDP", 2, beijing, 3), List.of(stations.getByname("Bao"), out.getTrainStation(), out.getTrainStationCode(),
				stations.deleteListTrainCity(List.of("Nan", "Wu", "X")), stations.getTrainALLCity().get("Bei"), stations.getTrainALLCity().size()));
	}

	@Test
	public void apiAuthorisation() throws Exception {
		var apis = bean(DataApiDetailService.class);
		apis.saveApiAuth(1L, 9L, new String[] {"1", "2"});
		apis.saveApiAuth(2L, 9L, new String[] {"5"});
		apis.saveApiAuth(3L, 9L, new String[] {"7"});
		// Resaving company 1 drops 1 and 2, and company 3 is outside the query, so only 3 and 5
		// remain.
		apis.saveApiAuth(1L, 9L, new String[] {"3"});
		assertEquals(Set.of(3L, 5L), apis.getChoseAuthApi(1L, 2L));
	}

	@Test
	public void appKeysAndDingtalk() {
		// Company 2 owns rows 2 and 3. Corp ids b and bc both contain b, and page 1 with size 1
		// shows the lower id, b.
		jdbc.batchUpdate("INSERT INTO data_company_auth (company_id, app_key) VALUES (1, 'a'), (2, 'b'), (2, 'c')",
				"INSERT INTO data_dingtalk (corp_id) VALUES ('a'), ('b'), ('bc')");
		var auths = bean(DataCompanyAuthService.class);
		var page = bean(DataDingtalkService.class).findPageBy(1, 1, "b");
		assertEquals(List.of(2, 2L, 2L, "b"), List.of(auths.getBycompanyId(2L), auths.getCompanyAuthByAppkey("b").getId(), page.getTotal(),
				page.getList().get(0).get("corp_id")));
	}

	@Test
	public void bigCustomers() {
		jdbc.batchUpdate("INSERT INTO data_dkh_company (dkh_id, company_id) VALUES (1, 1), (1, 2), (1, 3), (2, 1)",
				"INSERT INTO data_dkh_policy (company_id, name) VALUES (1, 'gold'), (2, 'gold'), (1, 'silver')");
		var links = bean(DataDkhCompanyService.class);
		// Removes links 1 and 2 of dkh 1, which leaves link 3 first; link 4 is then the only row
		// of dkh 2.
		links.deleteByCompanyIdAndDkhId(new Object[] {1L, 2L}, 1L);
		// Only company 1's gold policy, row 1, matches.
		var policies = bean(DataDkhPolicyService.class).aboutDKHPolicy(1, 9, "gold", 1L);
		assertEquals(List.of(3L, 1, 1L, 1L), List.of(links.getListByDkId(1L).get(0).getId(), links.deleteByDkhCodeId(2L), policies.getTotal(),
				policies.getList().get(0).getId()));
	}

	@Test
	public void creditCards() {
		jdbc.update("INSERT INTO data_xinyongka (company_id, cardno) VALUES (1, '11'), (2, '11'), (1, '2')");
		var cards = bean(DataXinyongkaService.class);
		// Searching 1 within company 1 matches only card 11; of ids 1, 3 and 9, two exist.
		assertEquals(List.of(1L, 2L, 2), List.of(cards.findPageBy(1, 9, 1L, "1").getTotal(), cards.getCheckcardno("11", 2L).getId(),
				cards.deleteCardById(List.of("1", "3", "9"))));
	}

	@Test
	public void insurances() {
		jdbc.batchUpdate("INSERT INTO data_baoxian (name, product_code) VALUES ('air A', 'air'), ('air B', 'air'), ('rail', 'rail')",
				"INSERT INTO data_baoxian_company (baoxian_id, company_id) VALUES (1, 1), (3, 1), (1, 2)");
		var companies = bean(DataBaoxianCompanyService.class);
		// Company 1 links to air A and rail. Only air A matches the search, so the total is 1 with
		// baoxian_id 1.
		var page = companies.findPageByCompanyid(1, 9, "air", 1L);
		// Before the delete, company 1 has air A but not air B; after link (1, 1) is removed, both
		// air products are unlinked.
		assertEquals(List.of(1L, 2L, 1, 9.0, 1L, 1L, 1, 2), List.of(companies.getBaoxianRelCompany(1L, "air").get(0).get("id"),
				companies.getBaoxianNotRelCompany(1L, "air").get(0).get("id"), companies.updatePrice(1L, 1L, 9.0),
				companies.getDesc(1L, 1L).getCoprice(), page.getTotal(), page.getList().get(0).get("baoxian_id"),
				companies.deleteById(1L, 1L), companies.getBaoxianNotRelCompany(1L, "air").size()));
	}

	@Test
	public void dictionaries() throws Exception {
		// Value 1 points at parent 2, which does not exist yet.
		jdbc.batchUpdate("INSERT INTO data_zidian_key (key_code) VALUES ('7')", "INSERT INTO data_zidian_value (key_id, parent_id) VALUES (1, 2)");
		var dictionary = bean(DataZidianKeyService.class);
		var parent = new DataZidianValue();
		parent.setKeyId(1L);
		// The new parent becomes row 2, so value 1 now hangs under it in the tree.
		assertEquals(2L, (long) dictionary.saveOrUpdateValue(parent));
		assertTrue(dictionary.getZidianTree("7").matches("\\[\\{\"id\":2,.*\"children\":\\[\\{\"id\":1,.*\\[]}]}]"));
		// Copies rows 1 and 2 to company 5 as rows 3 and 4, with 3 now under 4.
		dictionary.initOpenCompanyBaseData(5L);
		assertEquals(Arrays.asList(4L, null), dictionary.findzdValueListBy(1L, 5L).stream().map(DataZidianValue::getParentId).toList());
	}
}
