/*
 * Declares the operations on DataDingtalk records plus lookups by corp id and company id.
 */
package com.velratro.data.api;

import com.velratro.data.entity.DataDingtalk;
import com.github.pagehelper.PageInfo;

import java.util.Map;

public interface DataDingtalkService {
	public void saveOrUpdate(DataDingtalk dataDingtalk);
	public DataDingtalk getById(Long id);
	public Integer deleteById(Long id);
	/**
	 * Unlike most services here, each page holds untyped maps rather than DataDingtalk entities.
	 */
	public PageInfo<Map<String, Object>> findPageBy(int page, int rows, String searchKey);
	public DataDingtalk getDingTalkConfigByCorpId(String corpId);
	/**
	 * Returns an Integer, not a record.
	 */
	public Integer getBycompanyId(Long companyId);

}
