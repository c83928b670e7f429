/*
 * Declares save-or-update, lookup, delete and paged search for DataXingyongka records.
 */
package com.velratro.data.api;

import com.velratro.data.entity.DataXingyongka;
import com.github.pagehelper.PageInfo;

/**
 * DataXinyongkaService is a separate interface with a different entity.
 */
public interface DataXingyongkaService {
	public void saveOrUpdate(DataXingyongka dataXingyongka);
	public DataXingyongka getById(Long id);
	public Integer deleteById(Long id);
	public PageInfo<DataXingyongka> findPageBy(int page, int rows, String searchKey);

}
