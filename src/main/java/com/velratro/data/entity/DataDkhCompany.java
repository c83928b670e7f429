/*
 * Links a dkhId to a companyId in table data_dkh_company.
 */
package com.velratro.data.entity;

import lombok.Data;

@Data
public class DataDkhCompany {
	Long id;
	Long dkhId;
	Long companyId;
}
