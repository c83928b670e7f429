/*
 * Declares the operations on DataCabinRule records plus two list lookups keyed by carrier code
 * strings.
 */
package com.velratro.data.api;

import com.velratro.data.entity.DataCabinRule;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface DataCabinRuleService {
	public void saveOrUpdate(DataCabinRule dataCabinRule);
	public DataCabinRule getById(Long id);
	public Integer deleteById(Long id);
	public PageInfo<DataCabinRule> findPageBy(int page, int rows, String searchKey);
	public List<DataCabinRule> findCabRuleByCarriercode(String carriercode);
	/**
	 * Declared without public, but interface methods are implicitly public, so it is as visible as
	 * the rest.
	 */
	List<DataCabinRule> getCabinRule(String code, String company);
}
