/*
 * One data_cabin_discount row, cached as carriercode plus cabincode to discount.
 */
package com.velratro.data.entity;

import lombok.Data;

@Data
public class DataCabinDiscount {
	Long id;
	String carriercode;
	String cabincode;
	Double discount;
}
