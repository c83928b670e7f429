package com.velratro.data.service;

import com.github.pagehelper.Page;
import com.github.pagehelper.PageInfo;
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
	@Autowired
	protected JdbcTemplate jdbc;
	@SuppressWarnings("unchecked")
	protected final Class<T> type = (Class<T>) GenericTypeResolver.resolveTypeArgument(getClass(), BaseServiceImpl.class);
	protected final String table = snake(type.getSimpleName());
	protected final RowMapper<T> mapper = new BeanPropertyRowMapper<>(type);
	private final List<Field> fields = List.of(type.getDeclaredFields());
	private final List<String> columns = fields.stream().map(Field::getName).filter(f -> !f.equals("id")).toList();
	protected volatile Map<String, T> map = Map.of();

	public void saveOrUpdate(T e) {
		BeanWrapperImpl bean = new BeanWrapperImpl(e);
		if (bean.getPropertyValue("id") != null) {
			update(e, "id=:id");
			return;
		}
		GeneratedKeyHolder key = new GeneratedKeyHolder();
		new NamedParameterJdbcTemplate(jdbc).update("INSERT INTO " + table + " (" + join(BaseServiceImpl::snake) + ") VALUES ("
				+ join(f -> ":" + f) + ")", new BeanPropertySqlParameterSource(e), key, new String[] {"id"});
		bean.setPropertyValue("id", key.getKey().longValue());
	}

	public T getById(Long id) {
		return one("id=?", id);
	}

	public Integer deleteById(Long id) {
		return delete("id=?", id);
	}

	/** Page page (from 1) of the rows whose text columns contain a non-empty searchKey, with the total of all of them. */
	public PageInfo<T> findPageBy(int page, int rows, String searchKey) {
		String where = "1=1";
		List<Object> args = new ArrayList<>();
		if (searchKey != null && !searchKey.isEmpty()) {
			List<String> like = fields.stream().filter(f -> f.getType() == String.class).map(f -> snake(f.getName()) + " LIKE ?").toList();
			where = like.isEmpty() ? "1=0" : String.join(" OR ", like);
			like.forEach(l -> args.add("%" + searchKey + "%"));
		}
		Page<T> result = new Page<>(page, rows);
		result.setTotal(count(where, args.toArray()));
		args.addAll(List.of(rows, (page - 1) * rows));
		result.addAll(jdbc.query("SELECT * FROM " + table + " WHERE " + where + " ORDER BY id LIMIT ? OFFSET ?", mapper, args.toArray()));
		return new PageInfo<>(result);
	}

	public List<T> findListBy(T example) {
		BeanPropertySqlParameterSource params = new BeanPropertySqlParameterSource(example);
		String where = fields.stream().map(Field::getName).filter(f -> params.getValue(f) != null).map(f -> " AND " + snake(f) + "=:" + f)
				.collect(Collectors.joining());
		return new NamedParameterJdbcTemplate(jdbc).query("SELECT * FROM " + table + " WHERE 1=1" + where + " ORDER BY id", params, mapper);
	}

	/** Sets every column of the rows that where picks; where names the entity's fields as :parameters. */
	protected int update(T e, String where) {
		return new NamedParameterJdbcTemplate(jdbc).update("UPDATE " + table + " SET " + join(f -> snake(f) + "=:" + f)
				+ " WHERE " + where, new BeanPropertySqlParameterSource(e));
	}

	protected List<T> list(String where, Object... args) {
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
		if (reload || map.isEmpty()) {
			Map<String, T> rows = new HashMap<>();
			list("1=1").forEach(e -> rows.put(key.apply(e), e));
			map = rows;
		}
		return map;
	}

	/** The rows grouped by the upper-case first letter of their pinyin. */
	protected static <E> Map<String, Object> byLetter(List<E> rows, Function<E, String> pinyin) {
		return new TreeMap<>(rows.stream().collect(Collectors.groupingBy(e -> pinyin.apply(e).substring(0, 1).toUpperCase())));
	}

	/** column IN (?, ...) for n values; none match when n is 0. */
	protected static String in(String column, int n) {
		return n == 0 ? "1=0" : column + " IN (" + String.join(",", Collections.nCopies(n, "?")) + ")";
	}

	private String join(Function<String, String> column) {
		return columns.stream().map(column).collect(Collectors.joining(", "));
	}

	private static String snake(String name) {
		return name.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
	}
}
