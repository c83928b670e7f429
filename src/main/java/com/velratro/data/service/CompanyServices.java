/*
 * Implements the company-scoped services as nested Spring beans. Each one inherits table creation
 * and CRUD from BaseServiceImpl and adds queries built on its protected helpers.
 * DataBaoxianCompanyServiceImpl joins its link table to data_baoxian. DataZidianKeyServiceImpl
 * keeps no SQL of its own for values and hands all value queries to the injected
 * DataZidianValueServiceImpl, whose protected helpers it can call from this package.
 */
package com.velratro.data.service;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.github.pagehelper.PageInfo;
import com.velratro.data.api.*;
import com.velratro.data.entity.*;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.ColumnMapRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;

import java.util.*;

/** The company, insurance and dictionary services. */
public class CompanyServices {
	@Service
	public static class DataApiDetailServiceImpl extends BaseServiceImpl<DataApiDetail> implements DataApiDetailService {
		@Autowired
		void setJdbc(JdbcTemplate jdbc) {
			// Calls super first so that jdbc is set and the entity table exists. data_api_auth has
			// no entity, so its table is created here, with no key or unique constraint.
			super.setJdbc(jdbc);
			jdbc.execute("CREATE TABLE IF NOT EXISTS data_api_auth (company_id BIGINT, user_id BIGINT, api_id BIGINT)");
		}

		public void saveApiAuth(Long companyId, Long userId, String[] apiIds) {
			// Clears every row of the company, whatever its user, so apiIds replaces the company's
			// whole set; saving 1 and 2 and then 3 for company 1 leaves only 3.
			jdbc.update("DELETE FROM data_api_auth WHERE company_id=?", companyId);
			// Each id must parse as a long. Each statement runs on its own, so a parse failure
			// stops the loop after the delete and the earlier inserts have already run.
			for (String apiId : apiIds)
				jdbc.update("INSERT INTO data_api_auth (company_id, user_id, api_id) VALUES (?, ?, ?)", companyId, userId, Long.valueOf(apiId));
		}

		public Set<Long> getChoseAuthApi(Long companyId, Long companyId2) {
			// The TreeSet removes ids the two companies share and sorts the rest; company 1 with 3
			// and company 2 with 5 gives [3, 5].
			return new TreeSet<>(jdbc.queryForList("SELECT api_id FROM data_api_auth WHERE company_id IN (?, ?)", Long.class, companyId, companyId2));
		}
	}

	@Service
	public static class DataCompanyAuthServiceImpl extends BaseServiceImpl<DataCompanyAuth> implements DataCompanyAuthService {
		/**
		 * Returns how many rows the company has, not a row.
		 */
		public Integer getBycompanyId(Long companyId) {
			return count("company_id=?", companyId);
		}

		public DataCompanyAuth getCompanyAuthByAppkey(String appKey) {
			// When several rows share a key, the one with the lowest id is returned.
			return one("app_key=?", appKey);
		}

		public DataCompanyAuth getByCId(Long companyId) {
			return one("company_id=?", companyId);
		}
	}

	@Service
	public static class DataDingtalkServiceImpl extends BaseServiceImpl<DataDingtalk> implements DataDingtalkService {
		/**
		 * Overrides the typed page so that each row comes back as a column map keyed by column
		 * name, such as corp_id.
		 */
		public PageInfo findPageBy(int page, int rows, String searchKey) {
			return page(table, "1=1", textColumns, searchKey, new ColumnMapRowMapper(), page, rows);
		}

		public DataDingtalk getDingTalkConfigByCorpId(String corpId) {
			return one("corp_id=?", corpId);
		}

		public Integer getBycompanyId(Long companyId) {
			return count("company_id=?", companyId);
		}
	}

	@Service
	public static class DataDkhCompanyServiceImpl extends BaseServiceImpl<DataDkhCompany> implements DataDkhCompanyService {
		/**
		 * Removes every link with that dkh_id and returns how many were removed.
		 */
		public Integer deleteByDkhCodeId(Long id) {
			return delete("dkh_id=?", id);
		}

		public void saveDataDkhCompanye(List<DataDkhCompany> entity) {
			// Entities with an id are updated and the rest are inserted, each one receiving its
			// new id.
			entity.forEach(this::saveOrUpdate);
		}

		public List<DataDkhCompany> getListByDkId(Long id) {
			return list("dkh_id=?", id);
		}

		public void deleteByCompanyIdAndDkhId(Object[] companyIds, Long dkhId) {
			// dkhId is appended after the company ids to follow the order of the ? marks: {1, 2}
			// with 1 gives company_id IN (?,?) AND dkh_id=? bound to 1, 2, 1. An empty array
			// deletes nothing.
			delete(in("company_id", companyIds.length) + " AND dkh_id=?", ObjectUtils.addObjectToArray(companyIds, dkhId));
		}
	}

	@Service
	public static class DataDkhPolicyServiceImpl extends BaseServiceImpl<DataDkhPolicy> implements DataDkhPolicyService {
		public PageInfo<DataDkhPolicy> aboutDKHPolicy(Integer page, Integer rows, String searchKey, Long companyId) {
			// company_id is the first parameter, ahead of any search values that page appends.
			// page and rows unbox to int, so neither may be null.
			return page(table, "company_id=?", textColumns, searchKey, mapper, page, rows, companyId);
		}
	}

	@Service
	public static class DataXinyongkaServiceImpl extends BaseServiceImpl<DataXinyongka> implements DataXinyongkaService {
		/**
		 * Takes companyId before searchKey, unlike the inherited findPageBy.
		 */
		public PageInfo<DataXinyongka> findPageBy(int page, int rows, Long companyId, String searchKey) {
			return page(table, "company_id=?", textColumns, searchKey, mapper, page, rows, companyId);
		}

		public DataXinyongka getCheckcardno(String cardno, Long companyId) {
			return one("cardno=? AND company_id=?", cardno, companyId);
		}

		public int deleteCardById(List<String> ids) {
			// The ids are bound as strings against the id column; ids with no row are simply not
			// counted, so 1, 3 and 9 over rows 1 to 3 return 2.
			return delete(in("id", ids.size()), ids.toArray());
		}
	}

	@Service
	public static class DataBaoxianServiceImpl extends BaseServiceImpl<DataBaoxian> implements DataBaoxianService {
		public List<DataBaoxian> getBaoxian() {
			return list("1=1");
		}

		public DataBaoxian getByCode(String code) {
			// Returns the lowest id among rows that share the code.
			return one("code=?", code);
		}
	}

	@Service
	public static class DataBaoxianCompanyServiceImpl extends BaseServiceImpl<DataBaoxianCompany> implements DataBaoxianCompanyService {
		/**
		 * c.* supplies id, so id and ORDER BY id refer to the link row. The inner join drops links
		 * whose baoxian_id has no data_baoxian row.
		 */
		static final String DETAIL = "(SELECT c.*, b.code, b.name, b.product_code, b.price FROM data_baoxian_company c"
				+ " JOIN data_baoxian b ON b.id=c.baoxian_id) detail";

		public PageInfo<Map<String, Object>> findPageByCompanyid(Integer page, Integer rows, String searchKey, Long companyId) {
			// Searches only name, which DETAIL takes from data_baoxian.
			return page(DETAIL, "company_id=?", List.of("name"), searchKey, new ColumnMapRowMapper(), page, rows, companyId);
		}

		/**
		 * Deletes every link of that pair and returns the count.
		 */
		public Integer deleteById(Long baoxianId, Long companyId) {
			return delete("baoxian_id=? AND company_id=?", baoxianId, companyId);
		}

		public List<Map<String, Object>> getBaoxianRelCompany(Long companyId, String productCode) {
			return byRelation("", companyId, productCode);
		}

		public List<Map<String, Object>> getBaoxianNotRelCompany(Long companyId, String productCode) {
			return byRelation("NOT ", companyId, productCode);
		}

		private List<Map<String, Object>> byRelation(String not, Long companyId, String productCode) {
			// not is either empty or NOT with its trailing space. Under SQL null rules, one link
			// of the company with a null baoxian_id makes NOT IN match no row at all.
			return jdbc.queryForList("SELECT * FROM data_baoxian WHERE product_code=? AND id " + not
					+ "IN (SELECT baoxian_id FROM data_baoxian_company WHERE company_id=?) ORDER BY id", productCode, companyId);
		}

		public List<DataBaoxianCompany> getBaoxianByCompanyid(Long companyId) {
			return list("company_id=?", companyId);
		}

		public List<Map<String, Object>> getBaoxianDetailByCompanyid(Long companyId) {
			return jdbc.queryForList("SELECT * FROM " + DETAIL + " WHERE company_id=? ORDER BY id", companyId);
		}

		public List<DataBaoxianCompany> getBaoxianByCidAndType(Long companyId, String productCode) {
			// Returns the links of the company whose data_baoxian row has that product_code.
			return list("company_id=? AND baoxian_id IN (SELECT id FROM data_baoxian WHERE product_code=?)", companyId, productCode);
		}

		public Integer updatePrice(Long baoxianId, Long companyId, Double coprice) {
			// Changes every link row of the pair and returns how many.
			return jdbc.update("UPDATE data_baoxian_company SET coprice=? WHERE baoxian_id=? AND company_id=?", coprice, baoxianId, companyId);
		}

		public Integer updateByBaoXianId(DataBaoxianCompany baoxianCom) {
			// The where reads baoxianId and companyId from the entity itself. Every other column
			// is overwritten too, null fields included.
			return update(baoxianCom, "baoxian_id=:baoxianId AND company_id=:companyId");
		}

		public DataBaoxianCompany getDesc(Long baoxianId, Long companyId) {
			return one("baoxian_id=? AND company_id=?", baoxianId, companyId);
		}
	}

	@Service
	public static class DataZidianKeyServiceImpl extends BaseServiceImpl<DataZidianKey> implements DataZidianKeyService {
		/**
		 * Matches the values of every key with that key_code, whatever their company_id.
		 */
		static final String OF_KEY = "key_id IN (SELECT id FROM data_zidian_key WHERE key_code=?)";
		/**
		 * One mapper shared by getZidianTree, tree and findList.
		 */
		static final ObjectMapper JSON = new ObjectMapper();
		/**
		 * The value service is injected as its concrete class so that its protected list and count
		 * can be called here.
		 */
		@Autowired
		PlainServices.DataZidianValueServiceImpl values;

		public Long saveOrUpdateValue(DataZidianValue value) {
			// On an insert, saveOrUpdate writes the generated id into value, so the returned id is
			// correct for new values as well.
			values.saveOrUpdate(value);
			return value.getId();
		}

		public String getZidianTree(String keycode) {
			// Starts from the values with a null parent; a value whose parent is not in the list
			// never appears.
			return JSON.valueToTree(tree(values.list(OF_KEY, keycode), null)).toString();
		}

		/** The values under parentId, each with its own children. */
		private List<Map<String, Object>> tree(List<DataZidianValue> all, Long parentId) {
			// Each value has one parent, so no chain that starts at a root can loop back, and the
			// recursion ends. Each level scans the whole list.
			return all.stream().filter(v -> Objects.equals(v.getParentId(), parentId)).map(v -> {
				// Jackson names the keys after the Lombok getters (id, keyId, companyId, parentId,
				// valueCode and valueName) and children is added beside them.
				Map<String, Object> node = JSON.convertValue(v, Map.class);
				node.put("children", tree(all, v.getId()));
				return node;
			}).toList();
		}

		public List<DataZidianValue> findzdValueListBy(Long keyId, Long companyId) {
			// A null companyId finds nothing, because = never matches NULL; base values are found
			// with company_id IS NULL instead.
			return values.list("key_id=? AND company_id=?", keyId, companyId);
		}

		public DataZidianValue getZidianValueById(Long id) {
			return values.getById(id);
		}

		public String findList(String key_code) {
			return JSON.valueToTree(values.list(OF_KEY, key_code)).toString();
		}

		public void deletezidianValueById(Long id) {
			// Children of the deleted value keep its id as their parent_id.
			values.deleteById(id);
		}

		public List<DataZidianValue> getzidianValueBYzidianKey(Long key_code, String key_name) {
			return values.list("key_id IN (SELECT id FROM data_zidian_key WHERE key_code=? AND key_name=?)", key_code, key_name);
		}

		/**
		 * Copies every value with a null company_id to the company in two passes. A child may come
		 * before its parent in id order, so the parent's new id is known only after the first
		 * pass.
		 */
		public void initOpenCompanyBaseData(Long companyId) {
			List<DataZidianValue> base = values.list("company_id IS NULL");
			Map<Long, Long> copies = new HashMap<>();
			for (DataZidianValue value : base) {
				Long id = value.getId();
				// Clearing id makes saveOrUpdate insert. The same object then carries the copy's
				// id and company, so the second pass updates the copy and leaves the base row
				// alone.
				value.setId(null);
				value.setCompanyId(companyId);
				values.saveOrUpdate(value);
				copies.put(id, value.getId());
			}
			for (DataZidianValue copy : base) {
				// A null parent stays null, and a parent outside the base rows also becomes null.
				// For example, base rows 1 (parent 2) and 2 (no parent), copied as 3 and 4, leave
				// 3 with parent 4.
				copy.setParentId(copies.get(copy.getParentId()));
				values.saveOrUpdate(copy);
			}
		}

		public Integer getExistDataValue(Long keyId, Long companyId, Integer valueCode) {
			// Returns a count of matching rows, 0 when the code is unused.
			return values.count("key_id=? AND company_id=? AND value_code=?", keyId, companyId, valueCode);
		}
	}
}
