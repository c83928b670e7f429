/*
 * Declares the operations on VipOrderOperate records plus a lookup by order number.
 */
package com.velratro.data.api;

import com.velratro.data.entity.VipOrderOperate;
import com.github.pagehelper.PageInfo;

public interface VipOrderOperateService {
	public void saveOrUpdate(VipOrderOperate vipOrderOperate);
	public VipOrderOperate getById(Long id);
	public Integer deleteById(Long id);
	public PageInfo<VipOrderOperate> findPageBy(int page, int rows, String searchKey);
	/**
	 * Returns one VipOrderOperate for the given order number string.
	 */
	public VipOrderOperate getOpContentByorderNo(String orderno);

}
