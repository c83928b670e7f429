/*
 * Supplies the one JdbcTemplate bean from system properties read once, when the bean is created,
 * with defaults where a property is unset. It also component-scans this package and its
 * subpackages, which registers the service classes.
 */
package com.velratro.data;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

/** The services on the database of the system properties jdbc.url, jdbc.user and jdbc.password. */
@Configuration
@ComponentScan
public class DataConfig {
	@Bean
	public JdbcTemplate jdbcTemplate() {
		// DriverManagerDataSource opens a new connection for every request and does no pooling.
		return new JdbcTemplate(new DriverManagerDataSource(System.getProperty("jdbc.url", "jdbc:mariadb://localhost:3306/velratro"),
				System.getProperty("jdbc.user", "velratro"), System.getProperty("jdbc.password", "velratro")));
	}
}
