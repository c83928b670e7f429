/*
 * One data_airport row, cached by code in DataAirportServiceImpl's map.
 */
package com.velratro.data.entity;

import lombok.Data;

@Data
public class DataAirport {
	Long id;
	String code;
	String name;
}
