/*
 * One data_api_detail row; data_api_auth links these ids to companies.
 */
package com.velratro.data.entity;

import lombok.Data;

@Data
public class DataApiDetail {
	Long id;
	String name;
	String url;
}
