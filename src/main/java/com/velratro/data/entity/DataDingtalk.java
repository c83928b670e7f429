/*
 * One data_dingtalk row, looked up by corpId or counted by companyId.
 */
package com.velratro.data.entity;

import lombok.Data;

@Data
public class DataDingtalk {
	Long id;
	Long companyId;
	String corpId;
	String appKey;
	String appSecret;
}
