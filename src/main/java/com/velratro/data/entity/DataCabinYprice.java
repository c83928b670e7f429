/*
 * One price row; saveBatch replaces every row of a carrier and cabin pair.
 */
package com.velratro.data.entity;

import lombok.Data;

@Data
public class DataCabinYprice {
	Long id;
	String carriercode;
	String cabincode;
	String route;
	Double price;
}
