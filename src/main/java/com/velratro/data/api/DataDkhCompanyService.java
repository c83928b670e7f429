/*
 * Declares the operations on DataDkhCompany records and on their grouping under a DkhCode id,
 * including a batch save and deletes by that id.
 */
package com.velratro.data.api;

import com.velratro.data.entity.DataDkhCompany;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface DataDkhCompanyService {
	public void saveOrUpdate(DataDkhCompany dataDkhCompany);
	public DataDkhCompany getById(Long id);
	public Integer deleteById(Long id);
	public PageInfo<DataDkhCompany> findPageBy(int page, int rows, String searchKey);
	/**
	 * The id here is a DkhCode id, not this record's own id as in deleteById.
	 */
	public Integer deleteByDkhCodeId(Long id);
	public void saveDataDkhCompanye(List<DataDkhCompany> entity);
	public List<DataDkhCompany> getListByDkId(Long id);
	/**
	 * companyIds is an untyped Object array, so any element type compiles.
	 */
	public void deleteByCompanyIdAndDkhId(Object[] companyIds, Long dkhId);

}
