/*
 * Declares the operations on OrderStatusMsg records plus a lookup filtered by order type, status
 * and table name.
 */
package com.velratro.data.api;

import com.velratro.data.entity.OrderStatusMsg;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface OrderStatusMsgService {
	public void saveOrUpdate(OrderStatusMsg orderStatusMsg);
	public OrderStatusMsg getById(Long id);
	public Integer deleteById(Long id);
	public PageInfo<OrderStatusMsg> findPageBy(int page, int rows, String searchKey);
	/**
	 * All three filters are strings, and a List comes back, so several messages may match.
	 */
	public List<OrderStatusMsg> getDescribeByTypeAndStatus(String order_type, String status, String ordertable);

}
