/*
 * Gives every entity service its table and its SQL using only the entity class. The field
 * initialisers resolve the subclass's type argument and derive the table, columns and row mapper
 * from it, and setJdbc creates the table when Spring injects the JdbcTemplate. Every statement
 * builds its column list and its :parameter list from the one columns list through join, so the
 * two always line up. Subclasses add queries through the protected list, one, count, delete,
 * update and page helpers, and cache rows in map through initMap.
 */
package com.velratro.data.service;

import com.github.pagehelper.Page;
import com.github.pagehelper.PageInfo;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.GenericTypeResolver;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;

import java.lang.reflect.Field;
import java.util.*;
import java.util.function.Function;
import java.util.stream.Collectors;

/** The shared CRUD: the table is the entity class name in snake case, the columns its fields. */
public abstract class BaseServiceImpl<T> {
	/**
	 * Only these four field types get a column type in the CREATE TABLE statement of setJdbc.
	 */
	private static final Map<Class<?>, String> SQL_TYPES = Map.of(String.class, "VARCHAR(255)", Long.class, "BIGINT", Integer.class, "INTEGER", Double.class, "DOUBLE");
	protected JdbcTemplate jdbc;
	/**
	 * Resolved from the concrete subclass declaration, for example DataNews for
	 * DataNewsServiceImpl. Every field below reads it, so it must stay first.
	 */
	@SuppressWarnings("unchecked")
	protected final Class<T> type = (Class<T>) GenericTypeResolver.resolveTypeArgument(getClass(), BaseServiceImpl.class);
	/**
	 * For example, DataBaoxianCompany gives data_baoxian_company.
	 */
	protected final String table = snake(type.getSimpleName());
	protected final RowMapper<T> mapper = new BeanPropertyRowMapper<>(type);
	/**
	 * Declared fields only, so the entity's own fields become the columns and inherited ones are
	 * ignored.
	 */
	private final List<Field> fields = List.of(type.getDeclaredFields());
	/**
	 * Snake-cased String columns; these are the LIKE targets of findPageBy and of subclasses that
	 * pass them to page.
	 */
	protected final List<String> textColumns = fields.stream().filter(f -> f.getType() == String.class).map(f -> snake(f.getName())).toList();
	/**
	 * Holds property names, not column names, and leaves out id because the database assigns it;
	 * join turns each name into a column or a :parameter.
	 */
	private final List<String> columns = fields.stream().map(Field::getName).filter(f -> !f.equals("id")).toList();
	/**
	 * initMap replaces this as a whole and never changes it in place; with volatile, a reader gets
	 * either the old or the new complete map.
	 */
	protected volatile Map<String, T> map = Map.of();

	/** Takes the database and creates the entity's table there. */
	@Autowired
	void setJdbc(JdbcTemplate jdbc) {
		this.jdbc = jdbc;
		// The id column is added here because columns leaves it out; IF NOT EXISTS leaves an
		// existing table and its columns untouched.
		jdbc.execute("CREATE TABLE IF NOT EXISTS " + table + " (id BIGINT AUTO_INCREMENT PRIMARY KEY, "
				+ join(f -> snake(f) + " " + SQL_TYPES.get(BeanUtils.findPropertyType(f, type))) + ")");
	}

	/**
	 * A non-null id updates that row, and changes nothing if no such row exists. A null id inserts
	 * and writes the generated key back into e, so a new DataNews saved into an empty table leaves
	 * with id 1.
	 */
	public void saveOrUpdate(T e) {
		BeanWrapperImpl bean = new BeanWrapperImpl(e);
		if (bean.getPropertyValue("id") != null) {
			update(e, "id=:id");
			return;
		}
		GeneratedKeyHolder key = new GeneratedKeyHolder();
		// Naming id as the only key column makes getKey below return that single value.
		new NamedParameterJdbcTemplate(jdbc).update("INSERT INTO " + table + " (" + join(BaseServiceImpl::snake) + ") VALUES ("
				+ join(f -> ":" + f) + ")", new BeanPropertySqlParameterSource(e), key, new String[] {"id"});
		bean.setPropertyValue("id", key.getKey().longValue());
	}

	public T getById(Long id) {
		// Null when no row has the id.
		return one("id=?", id);
	}

	public Integer deleteById(Long id) {
		// Returns 1 if the row existed and 0 otherwise.
		return delete("id=?", id);
	}

	public PageInfo<T> findPageBy(int page, int rows, String searchKey) {
		return page(table, "1=1", textColumns, searchKey, mapper, page, rows);
	}

	/**
	 * Every non-null property of example, id included, becomes an equality filter. A DataNews with
	 * id 1 and title rail gives WHERE 1=1 AND id=:id AND title=:title, and an all-null example
	 * returns every row.
	 */
	public List<T> findListBy(T example) {
		BeanPropertySqlParameterSource params = new BeanPropertySqlParameterSource(example);
		String where = fields.stream().map(Field::getName).filter(f -> params.getValue(f) != null).map(f -> " AND " + snake(f) + "=:" + f)
				.collect(Collectors.joining());
		return new NamedParameterJdbcTemplate(jdbc).query("SELECT * FROM " + table + " WHERE 1=1" + where + " ORDER BY id", params, mapper);
	}

	/** Page page (from 1) of the rows of from that where picks, a non-empty searchKey in a search column, with the total. */
	protected <R> PageInfo<R> page(String from, String where, List<String> search, String searchKey, RowMapper<R> rowMapper, int page, int rows,
			Object... args) {
		// Copied into a growable list because the search values, then LIMIT and OFFSET, are
		// appended after the caller's args in the order of the ? marks.
		List<Object> params = new ArrayList<>(List.of(args));
		// Two search columns give AND (a LIKE ? OR b LIKE ? OR 1=0). The closing 1=0 ends the OR
		// chain and matches nothing when search is empty; % and _ inside searchKey keep their LIKE
		// meaning.
		if (searchKey != null && !searchKey.isEmpty()) {
			where += search.stream().map(c -> c + " LIKE ? OR ").collect(Collectors.joining("", " AND (", "1=0)"));
			search.forEach(c -> params.add("%" + searchKey + "%"));
		}
		Page<R> result = new Page<>(page, rows);
		// The count runs before LIMIT and OFFSET are appended, so the total covers every matching
		// row.
		result.setTotal(jdbc.queryForObject("SELECT COUNT(*) FROM " + from + " WHERE " + where, Long.class, params.toArray()));
		// Page 2 with 2 rows gives LIMIT 2 OFFSET 2.
		params.addAll(List.of(rows, (page - 1) * rows));
		result.addAll(jdbc.query("SELECT * FROM " + from + " WHERE " + where + " ORDER BY id LIMIT ? OFFSET ?", rowMapper, params.toArray()));
		return new PageInfo<>(result);
	}

	/** Sets every column of the rows that where picks; where names the entity's fields as :parameters. */
	protected int update(T e, String where) {
		// where may name any field, such as baoxian_id=:baoxianId. Every non-id column is written,
		// so a null field becomes NULL in the row.
		return new NamedParameterJdbcTemplate(jdbc).update("UPDATE " + table + " SET " + join(f -> snake(f) + "=:" + f)
				+ " WHERE " + where, new BeanPropertySqlParameterSource(e));
	}

	protected List<T> list(String where, Object... args) {
		// Ordering by id makes one return the lowest matching id.
		return jdbc.query("SELECT * FROM " + table + " WHERE " + where + " ORDER BY id", mapper, args);
	}

	protected T one(String where, Object... args) {
		return list(where, args).stream().findFirst().orElse(null);
	}

	protected int count(String where, Object... args) {
		return jdbc.queryForObject("SELECT COUNT(*) FROM " + table + " WHERE " + where, Integer.class, args);
	}

	protected int delete(String where, Object... args) {
		return jdbc.update("DELETE FROM " + table + " WHERE " + where, args);
	}

	/** All rows by key, read again on reload or when empty. */
	protected Map<String, T> initMap(boolean reload, Function<T, String> key) {
		// An empty table leaves map empty, so every later call reads the table again. Rows arrive
		// in id order, so on a repeated key the higher id wins.
		if (reload || map.isEmpty()) {
			Map<String, T> rows = new HashMap<>();
			list("1=1").forEach(e -> rows.put(key.apply(e), e));
			// The map is filled before it is assigned, so readers never see it half built.
			map = rows;
		}
		return map;
	}

	/** The rows grouped by the upper-case first letter of their pinyin. */
	protected static <E> Map<String, Object> byLetter(List<E> rows, Function<E, String> pinyin) {
		// TreeMap sorts the letters. Each row needs a non-empty pinyin, because a null or empty
		// one makes substring throw.
		return new TreeMap<>(rows.stream().collect(Collectors.groupingBy(e -> pinyin.apply(e).substring(0, 1).toUpperCase())));
	}

	/** column IN (?, ...) for n values; none match when n is 0. */
	protected static String in(String column, int n) {
		// n = 3 gives column IN (?,?,?). For n = 0, 1=0 is used instead because IN () is not valid
		// SQL.
		return n == 0 ? "1=0" : column + " IN (" + String.join(",", Collections.nCopies(n, "?")) + ")";
	}

	private String join(Function<String, String> column) {
		return columns.stream().map(column).collect(Collectors.joining(", "));
	}

	private static String snake(String name) {
		// cityCode gives city_code and keyId gives key_id; names with no capitals, such as czname,
		// stay as they are.
		return name.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
	}
}
