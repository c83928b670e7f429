/*
 * Holds one data_airline row; Lombok @Data generates accessors, equals and toString.
 */
package com.velratro.data.entity;

import lombok.Data;

@Data
public class DataAirline {
	Long id;
	String code;
	String name;
}
