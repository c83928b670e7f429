/*
 * One data_tuigaiqian row, served only through the inherited CRUD.
 */
package com.velratro.data.entity;

import lombok.Data;

@Data
public class DataTuigaiqian {
	Long id;
	String carriercode;
	String cabincode;
	String rule;
}
