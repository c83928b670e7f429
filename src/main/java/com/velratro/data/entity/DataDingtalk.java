package com.velratro.data.entity;

import lombok.Data;

import java.io.Serializable;

@Data
public class DataDingtalk implements Serializable {
	Long id;
	Long companyId;
	String corpId;
	String appKey;
	String appSecret;
}
