/*
 * One data_company_auth row, looked up by appKey or companyId.
 */
package com.velratro.data.entity;

import lombok.Data;

@Data
public class DataCompanyAuth {
	Long id;
	Long companyId;
	String appKey;
	String appSecret;
}
