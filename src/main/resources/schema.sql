-- PostgreSQL schema of the v2 database; running it drops and recreates every table.
drop table if exists tb_organization;
create table tb_organization (
    id bigserial primary key,
    name varchar(255),
    short_names varchar(255),
    flag smallint
);
drop table if exists tb_stock;
create table tb_stock (
    id bigserial primary key,
    oid bigint,
    name varchar(255)
);
