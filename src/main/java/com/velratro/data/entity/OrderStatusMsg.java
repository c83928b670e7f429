/*
 * One order_status_msg row, matched on orderType, status and ordertable.
 */
package com.velratro.data.entity;

import lombok.Data;

@Data
public class OrderStatusMsg {
	Long id;
	String orderType;
	String status;
	String ordertable;
	String msg;
}
