// The structs the DTOs in com.navercorp.pinpoint.thrift.dto hold, with only the fields this code reads.
namespace java com.navercorp.pinpoint.thrift.dto

struct TIntStringStringValue {
  1: i32 intValue
}

struct TStringStringStringValue {
  1: string stringValue
}

union TAnnotationValue {
  1: string stringValue
  2: i32 intValue
  3: TIntStringStringValue intStringStringValue
  4: TStringStringStringValue stringStringStringValue
}

struct TAnnotation {
  1: i32 key
  2: TAnnotationValue value
}

struct TSpanEvent {
  1: i16 sequence
}

struct TStringStringValue {
}

struct TScenarioTag {
}

struct TScenerioTagInfo {
}

struct TMetric {
}

struct Tag {
}

struct Index {
}

struct TSpanEventV3 {
}
