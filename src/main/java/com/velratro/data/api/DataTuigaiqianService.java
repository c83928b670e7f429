/*
 * Declares save-or-update, lookup, delete, paged search and filter-by-example listing for
 * DataTuigaiqian records.
 */
package com.velratro.data.api;

import com.velratro.data.entity.DataTuigaiqian;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface DataTuigaiqianService {
	public void saveOrUpdate(DataTuigaiqian dataTuigaiqian);
	public DataTuigaiqian getById(Long id);
	public Integer deleteById(Long id);
	public PageInfo<DataTuigaiqian> findPageBy(int page, int rows, String searchKey);
	/**
	 * The DataTuigaiqian argument serves as the filter for the returned list.
	 */
	public List<DataTuigaiqian> findListBy(DataTuigaiqian dataTuigaiqian);

}
