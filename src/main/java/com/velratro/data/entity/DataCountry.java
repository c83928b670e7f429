/*
 * One data_country row, served only through the inherited CRUD.
 */
package com.velratro.data.entity;

import lombok.Data;

@Data
public class DataCountry {
	Long id;
	String code;
	String name;
}
