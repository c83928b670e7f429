/*
 * Declares the operations on DataAirport records: save-or-update, lookups by id or code, delete,
 * paged and example-based search, a code check and a map initialiser taking a reload flag.
 */
package com.velratro.data.api;

import com.velratro.data.entity.DataAirport;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface DataAirportService {
	public void saveOrUpdate(DataAirport dataAirport);
	public DataAirport getById(Long id);
	public Integer deleteById(Long id);
	public PageInfo<DataAirport> findPageBy(int page, int rows, String searchKey);
	public List<DataAirport> findListBy(DataAirport dataAirport);
	public void initAirPortMap(int reload);
	public DataAirport getByCode(String code);
	/**
	 * Varargs, so callers may pass any number of codes, including none, and get back a single
	 * Integer.
	 */
	public Integer checkCode(String... codes);

}
