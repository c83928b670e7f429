/*
 * Links a baoxianId to a companyId, carrying that company's coprice.
 */
package com.velratro.data.entity;

import lombok.Data;

@Data
public class DataBaoxianCompany {
	Long id;
	Long baoxianId;
	Long companyId;
	Double coprice;
}
