/*
 * One data_supplier row, listed by type or looked up by code.
 */
package com.velratro.data.entity;

import lombok.Data;

@Data
public class DataSupplier {
	Long id;
	String code;
	String name;
	String type;
}
