package com.velratro.data.service;

import com.velratro.data.DataConfig;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

/** The services from the real DataConfig context, on the H2 database that the pom names. */
public abstract class ServiceTest {
	static final AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(DataConfig.class);
	static final JdbcTemplate jdbc = context.getBean(JdbcTemplate.class);
}
