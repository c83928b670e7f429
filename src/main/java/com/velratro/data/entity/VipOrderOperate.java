/*
 * One vip_order_operate row; the highest id for an orderNo is the latest.
 */
package com.velratro.data.entity;

import lombok.Data;

@Data
public class VipOrderOperate {
	Long id;
	String orderNo;
	String opContent;
}
