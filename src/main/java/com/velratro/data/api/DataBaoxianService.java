/*
 * Declares the operations on DataBaoxian records, including a lookup by code and a full listing
 * with no arguments.
 */
package com.velratro.data.api;

import com.velratro.data.entity.DataBaoxian;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface DataBaoxianService {
	public void saveOrUpdate(DataBaoxian dataBaoxian);
	public DataBaoxian getById(Long id);
	public Integer deleteById(Long id);
	public PageInfo<DataBaoxian> findPageBy(int page, int rows, String searchKey);
	/**
	 * Takes no filter, unlike the paged findPageBy above.
	 */
	public List<DataBaoxian> getBaoxian();
	public DataBaoxian getByCode(String code);

}
