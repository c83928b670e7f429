package com.velratro.data.entity;

import lombok.Data;

import java.io.Serializable;

@Data
public class DataCompanyAuth implements Serializable {
	Long id;
	Long companyId;
	String appKey;
	String appSecret;
}
