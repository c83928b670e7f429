package com.velratro.data.entity;

import lombok.Data;

import java.io.Serializable;

@Data
public class OrderStatusMsg implements Serializable {
	Long id;
	String orderType;
	String status;
	String ordertable;
	String msg;
}
