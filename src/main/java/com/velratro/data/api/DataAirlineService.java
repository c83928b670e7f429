/*
 * Declares the operations on DataAirline records: save-or-update, lookup by id or code, delete,
 * paged search, filter-by-example listing, a map initialiser and a code dump returned as one
 * String.
 */
package com.velratro.data.api;

import com.velratro.data.entity.DataAirline;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface DataAirlineService {
	public void saveOrUpdate(DataAirline dataAirline);
	public DataAirline getById(Long id);
	public Integer deleteById(Long id);
	/**
	 * page and rows choose the page number and size; PageHelper's PageInfo wraps that page's list
	 * with its paging totals.
	 */
	public PageInfo<DataAirline> findPageBy(int page, int rows, String searchKey);
	public List<DataAirline> findListBy(DataAirline dataAirline);
	public void initAirLineMap();
    public String getAllAircode() throws Exception;
	public DataAirline getByCode(String code);

}
