/*
 * One data_allcity row; getAllCityById selects these by id only.
 */
package com.velratro.data.entity;

import lombok.Data;

@Data
public class DataAllcity {
	Long id;
	String iata;
	String name;
}
