package com.velratro.data.entity;

import lombok.Data;

import java.io.Serializable;

@Data
public class VipOrderOperate implements Serializable {
	Long id;
	String orderNo;
	String opContent;
}
