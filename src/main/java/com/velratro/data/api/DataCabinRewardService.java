/*
 * Declares save-or-update, lookup, delete and paged search for DataCabinReward records.
 */
package com.velratro.data.api;

import com.velratro.data.entity.DataCabinReward;
import com.github.pagehelper.PageInfo;

public interface DataCabinRewardService {
	public void saveOrUpdate(DataCabinReward dataCabinReward);
	public DataCabinReward getById(Long id);
	public Integer deleteById(Long id);
	/**
	 * Paging arguments match the other services: page number, page size, then a search key.
	 */
	public PageInfo<DataCabinReward> findPageBy(int page, int rows, String searchKey);

}
